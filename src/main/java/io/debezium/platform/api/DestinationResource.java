/*
 * Serves creation, listing, lookup, deletion and update of destinations under /destinations. Each
 * handler delegates to DestinationService and wraps its result in a Response; the service, passed
 * in through the constructor, is the only state. post and put take validated, non-null Destination
 * bodies, and put's body is tied to the path id through @EntityViewId.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.domain.DestinationService;
import io.debezium.platform.domain.views.Destination;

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

@Path("/destinations")
public class DestinationResource {

    final DestinationService destinationService;

    public DestinationResource(DestinationService destinationService) {
        this.destinationService = destinationService;
    }

    @Operation(summary = "Creates a destination")
    @APIResponse(responseCode = "201", description = "Created")
    @POST
    public Response post(@Valid @NotNull Destination destination, @Context UriInfo uriInfo) {
        Destination created = destinationService.create(destination);
        // The Location header is the request URI plus the new id; for POST /destinations creating
        // id 7 it is /destinations/7, and the body is the created destination.
        return Response.created(uriInfo.getRequestUriBuilder().path(String.valueOf(created.getId())).build()).entity(created).build();
    }

    @Operation(summary = "Returns all destinations")
    @APIResponse(responseCode = "200", description = "List of destinations")
    @GET
    public Response get() {
        return Response.ok(destinationService.list()).build();
    }

    @Operation(summary = "Returns a destination by id")
    @APIResponse(responseCode = "200", description = "The destination")
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // A present value becomes 200 with the destination as entity; an empty Optional becomes
        // 404 with no body.
        return destinationService.findById(id).map(Response::ok).orElse(Response.status(NOT_FOUND)).build();
    }

    @Operation(summary = "Deletes a destination")
    @APIResponse(responseCode = "200", description = "Deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // Returns 200 once the service call completes; the resource makes no existence check
        // before deleting.
        destinationService.delete(id);
        return Response.ok().build();
    }

    @Operation(summary = "Updates a destination")
    @APIResponse(responseCode = "200", description = "The updated destination")
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Destination destination) {
        // Existence is checked first, so an unknown id yields 404 and update is never called for
        // it.
        if (destinationService.findById(destination.getId()).isEmpty()) {
            return Response.status(NOT_FOUND).build();
        }
        return Response.ok(destinationService.update(destination)).build();
    }
}
