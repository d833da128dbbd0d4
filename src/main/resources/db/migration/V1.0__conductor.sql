create sequence vault_seq start with 1 increment by 50;
create sequence source_seq start with 1 increment by 50;
create sequence destination_seq start with 1 increment by 50;
create sequence transform_seq start with 1 increment by 50;
create sequence pipeline_seq start with 1 increment by 50;

create table vault (
    id bigint primary key,
    name varchar(255) not null,
    description varchar(255),
    plaintext boolean not null,
    items jsonb
);

create table source (
    id bigint primary key,
    name varchar(255) not null,
    description varchar(255),
    type varchar(255) not null,
    schema varchar(255),
    config jsonb
);

create table source_vault (
    source_id bigint not null references source,
    vaults_id bigint not null references vault,
    primary key (source_id, vaults_id)
);

create table destination (
    id bigint primary key,
    name varchar(255) not null,
    description varchar(255),
    type varchar(255) not null,
    schema varchar(255),
    config jsonb
);

create table destination_vault (
    destination_id bigint not null references destination,
    vaults_id bigint not null references vault,
    primary key (destination_id, vaults_id)
);

create table transform (
    id bigint primary key,
    name varchar(255) not null,
    description varchar(255),
    type varchar(255) not null,
    schema varchar(255),
    config jsonb,
    predicate_type varchar(255),
    predicate_config jsonb,
    predicate_negate boolean
);

create table transform_vault (
    transform_id bigint not null references transform,
    vaults_id bigint not null references vault,
    primary key (transform_id, vaults_id)
);

create table pipeline (
    id bigint primary key,
    name varchar(255) not null,
    description varchar(255),
    source_id bigint not null references source,
    destination_id bigint not null references destination,
    loglevel varchar(255)
);

create table pipeline_transform (
    pipeline_id bigint not null references pipeline,
    transforms_id bigint not null references transform,
    transforms_order integer not null,
    primary key (pipeline_id, transforms_order)
);

create table outboxevent (
    id uuid primary key,
    aggregatetype varchar(255) not null,
    aggregateid varchar(255) not null,
    type varchar(255) not null,
    timestamp timestamp not null,
    payload text
);
