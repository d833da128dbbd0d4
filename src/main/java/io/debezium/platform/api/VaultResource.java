/*
 * Serves the /vaults HTTP endpoints by handing each request to VaultService and wrapping the
 * result in a JAX-RS Response. Create answers 201 with a Location built from the request URI plus
 * the new id. Lookup by id and update answer 404 when the id is unknown. Delete answers 200
 * without checking whether the vault existed.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.domain.VaultService;
import io.debezium.platform.domain.views.Vault;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

@Path("/vaults")
public class VaultResource {

    final VaultService vaultService;

    public VaultResource(VaultService vaultService) {
        this.vaultService = vaultService;
    }

    @Operation(summary = "Creates a vault")
    @APIResponse(responseCode = "201", description = "Created")
    @POST
    public Response post(@Valid @NotNull Vault vault, @Context UriInfo uriInfo) {
        Vault created = vaultService.create(vault);
        // The Location header appends the saved vault's id to the request URI: a POST to /vaults
        // that creates id 7 yields /vaults/7. The id comes from the view the service returns, not
        // from the request body.
        return Response.created(uriInfo.getRequestUriBuilder().path(String.valueOf(created.getId())).build()).entity(created).build();
    }

    @Operation(summary = "Returns all vaults")
    @APIResponse(responseCode = "200", description = "List of vaults")
    @GET
    public Response get() {
        return Response.ok(vaultService.list()).build();
    }

    @Operation(summary = "Returns a vault by id")
    @APIResponse(responseCode = "200", description = "The vault")
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // A present vault becomes a 200 builder with the vault as entity, and an absent one
        // becomes a 404 builder; build() then runs on whichever builder was chosen.
        return vaultService.findById(id).map(Response::ok).orElse(Response.status(NOT_FOUND)).build();
    }

    @Operation(summary = "Deletes a vault")
    @APIResponse(responseCode = "200", description = "Deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // There is no existence check here, so deleting an unknown id still answers 200.
        vaultService.delete(id);
        return Response.ok().build();
    }

    @Operation(summary = "Updates a vault")
    @APIResponse(responseCode = "200", description = "The updated vault")
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Vault vault) {
        // The id is bound from the path through @EntityViewId. The lookup first makes sure the
        // service's update is only reached for a vault that already exists, and answers 404
        // otherwise.
        if (vaultService.findById(vault.getId()).isEmpty()) {
            return Response.status(NOT_FOUND).build();
        }
        return Response.ok(vaultService.update(vault)).build();
    }
}
