/*
 * Maps a transform row with the same fields as a source: required name and type, optional
 * description and schema, JSON config and vault links. It adds an optional predicate whose type,
 * JSON config and negate flag sit in columns of the same row. Getters and setters read and replace
 * fields directly, so collections handed out or passed in are the entity's own.
 */
package io.debezium.platform.data.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.validation.constraints.NotEmpty;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity(name = "transform")
public class TransformEntity {
    /**
     * Null until the entity is persisted, when the key is generated.
     */
    @Id
    @GeneratedValue
    private Long id;
    @NotEmpty
    private String name;
    private String description;
    @NotEmpty
    private String type;
    private String schema;
    @ManyToMany
    private Set<VaultEntity> vaults = new HashSet<>();
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, Object> config = new HashMap<>();
    /**
     * Its columns live in the transform row, not in a separate table; on a new entity the field
     * starts null.
     */
    @Embedded
    private Predicate predicate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Set<VaultEntity> getVaults() {
        return vaults;
    }

    public void setVaults(Set<VaultEntity> vaults) {
        this.vaults = vaults;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }

    public Predicate getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Embeddable
    public static class Predicate {
        /**
         * The column is named explicitly because the defaults, type and config, would clash with
         * the entity's own type and config columns.
         */
        @Column(name = "predicate_type")
        private String type;
        @JdbcTypeCode(SqlTypes.JSON)
        @Column(name = "predicate_config")
        private Map<String, Object> config = new HashMap<>();
        /**
         * A primitive, so it defaults to false and cannot hold null.
         */
        @Column(name = "predicate_negate")
        private boolean negate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, Object> getConfig() {
            return config;
        }

        public void setConfig(Map<String, Object> config) {
            this.config = config;
        }

        public boolean isNegate() {
            return negate;
        }

        public void setNegate(boolean negate) {
            this.negate = negate;
        }
    }
}
