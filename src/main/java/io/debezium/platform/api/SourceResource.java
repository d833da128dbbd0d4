/*
 * Serves source create, list, lookup, delete and update operations under /sources, plus a check of
 * a source's signal data collection. Each method delegates to the injected SourceService and turns
 * the result into a JAX-RS Response. Empty lookups become 404 and creation answers 201 with a
 * Location header. Update verifies that the source exists before it writes.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import java.util.Map;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.domain.SourceService;
import io.debezium.platform.domain.views.Source;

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

@Path("/sources")
public class SourceResource {

    /**
     * The container passes this in through the constructor, and every endpoint here uses it.
     */
    final SourceService sourceService;

    public SourceResource(SourceService sourceService) {
        this.sourceService = sourceService;
    }

    @Operation(summary = "Creates a source")
    @APIResponse(responseCode = "201", description = "Created")
    @POST
    public Response post(@Valid @NotNull Source source, @Context UriInfo uriInfo) {
        Source created = sourceService.create(source);
        // The Location header is the request URI plus the created id; for example, /sources with
        // id 3 becomes /sources/3. The created view is also returned as the body.
        return Response.created(uriInfo.getRequestUriBuilder().path(String.valueOf(created.getId())).build()).entity(created).build();
    }

    @Operation(summary = "Verifies that the signal data collection of a source is configured")
    @APIResponse(responseCode = "200", description = "Signal data collection is configured")
    @POST
    @Path("/signals/verify")
    public Response verifySignalConfiguration(@Valid @NotNull SignalCollectionVerifyRequest request) {
        // The service's result is wrapped in a one-entry map under the key verified, for example
        // verified mapped to false. The status is 200 whatever the value.
        return Response.ok(Map.of("verified", sourceService.verifySignalDataCollection(request))).build();
    }

    @Operation(summary = "Returns all sources")
    @APIResponse(responseCode = "200", description = "List of sources")
    @GET
    public Response get() {
        return Response.ok(sourceService.list()).build();
    }

    @Operation(summary = "Returns a source by id")
    @APIResponse(responseCode = "200", description = "The source")
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // A found source becomes 200 with it as the body, and an empty Optional becomes 404.
        return sourceService.findById(id).map(Response::ok).orElse(Response.status(NOT_FOUND)).build();
    }

    @Operation(summary = "Deletes a source")
    @APIResponse(responseCode = "200", description = "Deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // The delete result is not inspected, so the reply is 200 for both known and unknown ids,
        // unless the service throws.
        sourceService.delete(id);
        return Response.ok().build();
    }

    @Operation(summary = "Updates a source")
    @APIResponse(responseCode = "200", description = "The updated source")
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Source source) {
        // The id is bound from the path into the view by @EntityViewId. A missing source returns
        // 404 and update is skipped.
        if (sourceService.findById(source.getId()).isEmpty()) {
            return Response.status(NOT_FOUND).build();
        }
        return Response.ok(sourceService.update(source)).build();
    }
}
