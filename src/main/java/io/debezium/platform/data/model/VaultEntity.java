/*
 * Maps a vault row: a required name, an optional description, a plaintext flag and a map of string
 * items kept as one JSON column. Plain getters and setters expose the fields, including the live
 * items map.
 */
package io.debezium.platform.data.model;

import java.util.HashMap;
import java.util.Map;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.validation.constraints.NotEmpty;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity(name = "vault")
public class VaultEntity {
    @Id
    @GeneratedValue
    private Long id;
    @NotEmpty
    private String name;
    private String description;
    /**
     * A primitive, so it is false unless set.
     */
    private boolean plaintext;
    /**
     * Starts as an empty map rather than null; a map passed to setItems is stored as given.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, String> items = new HashMap<>();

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

    public boolean isPlaintext() {
        return plaintext;
    }

    public void setPlaintext(boolean plaintext) {
        this.plaintext = plaintext;
    }

    public Map<String, String> getItems() {
        return items;
    }

    public void setItems(Map<String, String> items) {
        this.items = items;
    }
}
