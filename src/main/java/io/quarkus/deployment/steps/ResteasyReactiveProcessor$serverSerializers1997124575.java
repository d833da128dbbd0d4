/*
 * Builds the server's table of message body readers and writers at startup. A recorder creates one
 * Serialisers object and stores it in the context under proxykey229. Each of 37 entries then gets
 * its own bean factory from the recorder. That factory is wrapped in a ResourceWriter or
 * ResourceReader carrying media types, a builtin flag, a priority and sometimes a SERVER
 * constraint, and is registered against a class name given as a string. deploy runs deploy_0 and
 * then deploy_1; the File reader is begun in the first, finished in the second, and handed across
 * with the recorder through a two-slot array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Startup task whose entry point is deploy. deploy_0, deploy_1 and $quarkus$createArray are
 * public, but they only work when called in the order deploy uses, sharing one array.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Sets the step name on the context before any value is put or read, so it is in place for
        // everything that follows.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // carries the unfinished reader and the recorder from deploy_0 into deploy_1
        Object[] state = $quarkus$createArray();
        // deploy_0 must run first: it fills both state slots, and deploy_1 calls setPriority on
        // state[0] straight away, so a null slot would throw NullPointerException.
        deploy_0(context, state);
        deploy_1(context, state);
    }

    /**
     * Creates the recorder and the Serialisers, then makes 35 factories, keys proxykey239 to
     * proxykey273. It fully registers 34 entries and leaves the File reader built but unregistered
     * for deploy_1.
     */
    public void deploy_0(StartupContext context, Object[] state) {
        // Both locals are reassigned to a fresh instance before each entry is configured, so no
        // setter below touches an entry that was already passed to register.
        ResourceReader reader;
        ResourceWriter writer;
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Every registerWriter and registerReader call, here and in deploy_1, fetches the
        // Serialisers from proxykey229 again instead of keeping a local, so this put has to come
        // before the first registration.
        context.putValue("proxykey229", recorder.createServerSerialisers());
        // proxykey180 is read before every factory call but is never written by this class, so it
        // must already hold a BeanContainer when deploy runs; any other type makes the cast in the
        // next statement throw ClassCastException.
        Object beanContainer = context.getValue("proxykey180");
        // factory receives the provider class name as a string plus the BeanContainer. The result
        // goes under a key used by no other entry and is read back a few statements later, cast to
        // BeanFactory, so each key is written once and then left in the context.
        context.putValue("proxykey239", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        // Collections.singletonList gives an immutable one-element list; the wildcard lists this
        // writer for every media type.
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey239"))));
        writer.setBuiltin(true);
        // RuntimeType.valueOf resolves the string to the enum constant SERVER; a misspelt name
        // would throw IllegalArgumentException. The first eleven entries all set this constraint.
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        // Priorities.USER is 5000 in the Jakarta REST API. Every entry here uses it except the
        // entity view reader, which uses 4999.
        writer.setPriority(Priorities.USER);
        Object serialisers = context.getValue("proxykey229");
        // Registration is keyed by the target type's fully qualified name as a string, not by a
        // Class object.
        recorder.registerWriter(((Serialisers) serialisers), "io.vertx.core.buffer.Buffer", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey240", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey240"))));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // Same shape as the block above: the four wildcard writers for Vert.x and Mutiny Buffer
        // and AsyncFile differ only in factory class, context key and target type name.
        recorder.registerWriter(((Serialisers) serialisers), "io.vertx.mutiny.core.buffer.Buffer", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey241", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey241"))));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "io.vertx.core.file.AsyncFile", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey242", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey242"))));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "io.vertx.mutiny.core.file.AsyncFile", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey243", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        // One raw ArrayList of three JSON media types, sized exactly for its three adds. The same
        // object is passed to six entries: the Jackson, JsonArray and JsonObject writers, and the
        // matching three readers.
        ArrayList jsonMediaTypes = new ArrayList(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory(((BeanFactory) (context.getValue("proxykey243"))));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.lang.Object", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey244", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory(((BeanFactory) (context.getValue("proxykey244"))));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "io.vertx.core.json.JsonArray", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey245", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory(((BeanFactory) (context.getValue("proxykey245"))));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "io.vertx.core.json.JsonObject", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey246", recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                ((BeanContainer) beanContainer)));
        // The Path reader uses a different handler class from the Path writer registered later.
        // Only the reader sets the SERVER constraint.
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey246"))));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "java.nio.file.Path", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey247", recorder.factory(
                "com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        // Four media types ending in the wildcard, so this Object reader is listed for any type,
        // not only JSON. The Jackson reader below shares the Object target but is limited to
        // jsonMediaTypes.
        ArrayList entityViewMediaTypes = new ArrayList(4);
        entityViewMediaTypes.add("application/json");
        entityViewMediaTypes.add("application/*+json");
        entityViewMediaTypes.add("text/json");
        entityViewMediaTypes.add("*/*");
        reader.setMediaTypeStrings(entityViewMediaTypes);
        reader.setFactory(((BeanFactory) (context.getValue("proxykey247"))));
        // The only entry with builtin false, and the only one before proxykey251 that sets no
        // constraint.
        reader.setBuiltin(false);
        // Priority 4999 against 5000 for the other two Object readers, a difference of one. How
        // Serialisers orders entries by that value is decided there, not here.
        reader.setPriority(Priorities.USER - 1);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "java.lang.Object", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey248", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory(((BeanFactory) (context.getValue("proxykey248"))));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // Second reader for java.lang.Object; the third, a text/plain handler, is registered at
        // the very end of deploy_1.
        recorder.registerReader(((Serialisers) serialisers), "java.lang.Object", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey249", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory(((BeanFactory) (context.getValue("proxykey249"))));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "io.vertx.core.json.JsonArray", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey250", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory(((BeanFactory) (context.getValue("proxykey250"))));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "io.vertx.core.json.JsonObject", reader);
        beanContainer = context.getValue("proxykey180");
        // From this entry on, nothing calls setConstraint until the last Object reader in
        // deploy_1.
        context.putValue("proxykey251", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey251"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.lang.String", writer);
        beanContainer = context.getValue("proxykey180");
        // ServerStringMessageBodyHandler gets a separate factory call for each of its uses: the
        // String, Number, Boolean, Character and Object writers and the String reader. That gives
        // six factories under keys proxykey251 to proxykey255 and proxykey267.
        context.putValue("proxykey252", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey252"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.lang.Number", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey253", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey253"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.lang.Boolean", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey254", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey254"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.lang.Character", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey255", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        // Unlike the four text/plain writers just above, this Object writer from the same handler
        // class is listed for the wildcard type.
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey255"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.lang.Object", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey256", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey256"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // "[C" is the name Class.getName returns for char[]. This writer is limited to text/plain.
        recorder.registerWriter(((Serialisers) serialisers), "[C", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey257", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey257"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // "[B" is likewise the Class.getName form of byte[]. Unlike char[], it is written for the
        // wildcard type.
        recorder.registerWriter(((Serialisers) serialisers), "[B", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey258", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        // The only entry listed for form URL encoding; it serializes MultivaluedMap values.
        writer.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey258"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "jakarta.ws.rs.core.MultivaluedMap", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey259", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey259"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.io.InputStream", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey260", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey260"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "jakarta.ws.rs.core.StreamingOutput", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey261", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey261"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.io.Reader", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey262", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey262"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "java.io.File", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey263", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey263"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "org.jboss.resteasy.reactive.FilePart", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey264", recorder.factory(
                "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        // Listed only for multipart/form-data, and only for MultipartFormDataOutput.
        writer.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey264"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers),
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey265", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey265"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // Writer for Path, paired with the Path reader registered earlier under a different
        // handler class and with a constraint.
        recorder.registerWriter(((Serialisers) serialisers), "java.nio.file.Path", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey266", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                ((BeanContainer) beanContainer)));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory(((BeanFactory) (context.getValue("proxykey266"))));
        writer.setBuiltin(true);
        writer.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerWriter(((Serialisers) serialisers), "org.jboss.resteasy.reactive.PathPart", writer);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey267", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        // The String reader takes the wildcard type. The Boolean, Character and Number readers
        // that follow are limited to text/plain.
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey267"))));
        reader.setBuiltin(true);
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "java.lang.String", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey268", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey268"))));
        reader.setBuiltin(true);
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "java.lang.Boolean", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey269", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey269"))));
        reader.setBuiltin(true);
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "java.lang.Character", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey270", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey270"))));
        reader.setBuiltin(true);
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // Number is registered as the abstract type name, with one text/plain reader standing for
        // all its subclasses as resolved by Serialisers.
        recorder.registerReader(((Serialisers) serialisers), "java.lang.Number", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey271", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey271"))));
        reader.setBuiltin(true);
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "java.io.InputStream", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey272", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey272"))));
        reader.setBuiltin(true);
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        recorder.registerReader(((Serialisers) serialisers), "java.io.Reader", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey273", recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                ((BeanContainer) beanContainer)));
        // The File reader gets media types, factory and builtin flag here, but its priority is set
        // in deploy_1 just before it is registered.
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey273"))));
        reader.setBuiltin(true);
        // Index 0 holds the unfinished File reader and index 1 the recorder. deploy_1 casts each
        // slot to exactly these types, so the indices and types must stay in step with it.
        state[0] = reader;
        state[1] = recorder;
    }

    /**
     * Finishes the File reader with priority 5000 and registers it, then adds the byte[] reader
     * and a text/plain reader for Object. It uses the recorder from state[1] rather than creating
     * a new one.
     */
    public void deploy_1(StartupContext context, Object[] state) {
        ResourceReader reader;
        ((ResourceReader) (state[0])).setPriority(Priorities.USER);
        // The local is re-read from the same slot after setPriority, so it refers to the object
        // just updated.
        reader = ((ResourceReader) (state[0]));
        Object serialisers = context.getValue("proxykey229");
        ResteasyReactiveRecorder recorder = ((ResteasyReactiveRecorder) (state[1]));
        // The File reader, like every reader from proxykey267 on, sets no constraint.
        recorder.registerReader(((Serialisers) serialisers), "java.io.File", reader);
        Object beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey274", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey274"))));
        reader.setBuiltin(true);
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // byte[] is registered as a reader for the wildcard type, matching the byte[] writer in
        // deploy_0.
        recorder.registerReader(((Serialisers) serialisers), "[B", reader);
        beanContainer = context.getValue("proxykey180");
        context.putValue("proxykey275", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                ((BeanContainer) beanContainer)));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory(((BeanFactory) (context.getValue("proxykey275"))));
        reader.setBuiltin(true);
        // The only entry after proxykey250 that sets the SERVER constraint.
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(Priorities.USER);
        serialisers = context.getValue("proxykey229");
        // Third java.lang.Object reader. Entity view covers the wildcard and JSON types at 4999,
        // Jackson covers jsonMediaTypes at 5000, and this one covers text/plain at 5000.
        recorder.registerReader(((Serialisers) serialisers), "java.lang.Object", reader);
    }

    /**
     * Two slots, exactly what deploy_0 fills and deploy_1 reads. Passing more state between them
     * would need a larger array and matching indices in both methods.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
