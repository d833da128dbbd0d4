/*
 * Maps one pipeline, tying a required source and destination to an ordered list of transforms plus
 * a name, description and log level, all exposed through plain getters and setters.
 */
package io.debezium.platform.data.model;

import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OrderColumn;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

/**
 * Queries refer to this entity by the name pipeline rather than by the class name.
 */
@Entity(name = "pipeline")
public class PipelineEntity {
    /**
     * Stays null until the persistence provider assigns a generated value.
     */
    @Id
    @GeneratedValue
    private Long id;
    /**
     * Validation rejects a null or empty name.
     */
    @NotEmpty
    private String name;
    private String description;
    @NotNull
    @ManyToOne
    private SourceEntity source;
    @NotNull
    @ManyToOne
    private DestinationEntity destination;
    /**
     * The order column stores each transform's list position, so the order survives reloads. The
     * list starts empty, so getTransforms on a new pipeline returns a non-null list until
     * setTransforms replaces it, possibly with null.
     */
    @ManyToMany
    @OrderColumn
    private List<TransformEntity> transforms = new ArrayList<>();
    private String logLevel;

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

    public SourceEntity getSource() {
        return source;
    }

    public void setSource(SourceEntity source) {
        this.source = source;
    }

    public DestinationEntity getDestination() {
        return destination;
    }

    public void setDestination(DestinationEntity destination) {
        this.destination = destination;
    }

    public List<TransformEntity> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<TransformEntity> transforms) {
        this.transforms = transforms;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }
}
