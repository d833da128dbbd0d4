/*
 * Serves pipeline create, list, lookup, log, delete, update and signal operations under
 * /pipelines. Every method delegates to the injected PipelineService and turns its result into a
 * JAX-RS Response. An empty Optional or a false signal result becomes 404. Create returns 201 with
 * a Location built from the request URI plus the new id. Update checks that the pipeline exists
 * before it writes.
 */
package io.debezium.platform.api;

import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.views.Pipeline;
import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

@Path("/pipelines")
public class PipelineResource {

    /**
     * The container passes this in through the constructor, and it is never reassigned afterwards,
     * so each endpoint works against the same service instance.
     */
    final PipelineService pipelineService;

    public PipelineResource(PipelineService pipelineService) {
        this.pipelineService = pipelineService;
    }

    @Operation(summary = "Creates a pipeline")
    @APIResponse(responseCode = "201", description = "Created")
    @POST
    public Response post(@Valid @NotNull Pipeline pipeline, @Context UriInfo uriInfo) {
        Pipeline created = pipelineService.create(pipeline);
        // The Location header is the request URI with the created id appended; for example, a POST
        // to /pipelines that creates id 7 yields /pipelines/7. The body is the view returned by
        // create, not the one submitted.
        return Response.created(uriInfo.getRequestUriBuilder().path(String.valueOf(created.getId())).build()).entity(created).build();
    }

    @Operation(summary = "Sends a signal to the running pipeline")
    @APIResponses({@APIResponse(responseCode = "200", description = "Signal sent"), @APIResponse(responseCode = "404", description = "No such pipeline")})
    @POST
    @Path("/{id}/signals")
    @Produces(MediaType.APPLICATION_JSON)
    public Response sendSignal(@PathParam("id") Long id, @Valid @NotNull SignalRequest signalRequest) {
        // A true result from sendSignal gives 200 and a false one gives 404. The response has no
        // body in either case.
        return Response.status(pipelineService.sendSignal(id, signalRequest) ? Response.Status.OK : NOT_FOUND).build();
    }

    @Operation(summary = "Returns all pipelines")
    @APIResponse(responseCode = "200", description = "List of pipelines")
    @GET
    public Response get() {
        return Response.ok(pipelineService.list()).build();
    }

    @Operation(summary = "Returns a pipeline by id")
    @APIResponse(responseCode = "200", description = "The pipeline")
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // Optional.map turns a found pipeline into a 200 builder that carries it as the entity. An
        // empty Optional falls back to a 404 builder, and build() runs on whichever builder was
        // chosen.
        return pipelineService.findById(id).map(Response::ok).orElse(Response.status(NOT_FOUND)).build();
    }

    @Operation(summary = "Returns the log of a pipeline")
    @APIResponse(responseCode = "200", description = "The log")
    @GET
    @Path("/{id}/logs")
    @Produces("text/plain;charset=UTF-8")
    @RunOnVirtualThread
    public Response getLogById(@PathParam("id") Long id) {
        // Uses the same found-or-404 mapping as getById, returning the log as UTF-8 plain text.
        // @RunOnVirtualThread makes this method run on a virtual thread.
        return pipelineService.logs(id).map(Response::ok).orElse(Response.status(NOT_FOUND)).build();
    }

    @Operation(summary = "Deletes a pipeline")
    @APIResponse(responseCode = "200", description = "Deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // The outcome of delete is not inspected, so the reply is 200 whether or not the id
        // existed, unless the service throws.
        pipelineService.delete(id);
        return Response.ok().build();
    }

    @Operation(summary = "Updates a pipeline")
    @APIResponse(responseCode = "200", description = "The updated pipeline")
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Pipeline pipeline) {
        // @EntityViewId binds the path id into the view, so the lookup uses the URL id. An id with
        // no stored pipeline returns 404 before update is called.
        if (pipelineService.findById(pipeline.getId()).isEmpty()) {
            return Response.status(NOT_FOUND).build();
        }
        return Response.ok(pipelineService.update(pipeline)).build();
    }
}
