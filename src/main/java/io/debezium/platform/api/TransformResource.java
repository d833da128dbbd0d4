/*
 * Serves transform create, list, lookup, delete and update operations under /transforms. Each
 * method delegates to the injected TransformService and maps the result to a JAX-RS Response.
 * Empty lookups give 404 and creation gives 201 with a Location header. Update first confirms the
 * transform exists.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.domain.TransformService;
import io.debezium.platform.domain.views.Transform;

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

@Path("/transforms")
public class TransformResource {

    /**
     * Supplied through the constructor and shared by every endpoint of this resource.
     */
    final TransformService transformService;

    public TransformResource(TransformService transformService) {
        this.transformService = transformService;
    }

    @Operation(summary = "Creates a transform")
    @APIResponse(responseCode = "201", description = "Created")
    @POST
    public Response post(@Valid @NotNull Transform transform, @Context UriInfo uriInfo) {
        Transform created = transformService.create(transform);
        // The Location header is the request URI plus the created id; for example, /transforms
        // with id 12 becomes /transforms/12. The body is the view returned by create.
        return Response.created(uriInfo.getRequestUriBuilder().path(String.valueOf(created.getId())).build()).entity(created).build();
    }

    @Operation(summary = "Returns all transforms")
    @APIResponse(responseCode = "200", description = "List of transforms")
    @GET
    public Response get() {
        return Response.ok(transformService.list()).build();
    }

    @Operation(summary = "Returns a transform by id")
    @APIResponse(responseCode = "200", description = "The transform")
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // A found transform becomes 200 with it as the entity, and an empty Optional becomes 404.
        return transformService.findById(id).map(Response::ok).orElse(Response.status(NOT_FOUND)).build();
    }

    @Operation(summary = "Deletes a transform")
    @APIResponse(responseCode = "200", description = "Deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // The delete result is not inspected, so this answers 200 for any id unless the service
        // throws.
        transformService.delete(id);
        return Response.ok().build();
    }

    @Operation(summary = "Updates a transform")
    @APIResponse(responseCode = "200", description = "The updated transform")
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Transform transform) {
        // @EntityViewId binds the path id into the view. An id with no stored transform returns
        // 404 and update is not called.
        if (transformService.findById(transform.getId()).isEmpty()) {
            return Response.status(NOT_FOUND).build();
        }
        return Response.ok(transformService.update(transform)).build();
    }
}
