/*
 * Holds the legacy config roots as static fields and fills them from two SmallRyeConfig instances.
 * Loading the class runs the static block, which builds the static-init config, fills the
 * build-time roots once and sets the locale and Jackson roots by hand. createRunTimeConfig later
 * builds the runtime config, fills the volatile runtime roots, and throws if ConfigDiagnostic
 * holds errors. Each build registers its config with QuarkusConfigFactory, so the runtime config
 * replaces the static-init one. Every fill goes through a reflective call to ConfigInstantiator's
 * handleObject, so that handle must be resolved before the first fill.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Method;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The legacy {@code @ConfigRoot} objects (those that are not {@code @ConfigMapping}s) that the steps and the config-root beans read.
 * Quarkus fills them with generated {@code initGroup$} methods; here {@link ConfigInstantiator}'s reader does it with the root's prefix.
 */
public final class Config {

    // BUILD_AND_RUN_TIME_FIXED, read from the static-init config
    public static final LiveReloadConfig LiveReloadConfig_2;
    /**
     * These final fields are assigned once in the static block, so they keep the static-init
     * values even after readConfig installs a newer config.
     */
    public static final LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static final VirtualThreadsConfig VirtualThreadsConfig_2;
    public static final FlywayBuildTimeConfig FlywayBuildTimeConfig;
    public static final JacksonBuildTimeConfig JacksonBuildTimeConfig;

    // RUN_TIME, read in readConfig()
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    /**
     * These runtime fields stay null until createRunTimeConfig runs, and each later call replaces
     * them. Being volatile, a reference written by that call is visible to threads that read it
     * afterwards.
     */
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile FlywayRuntimeConfig FlywayRuntimeConfig;
    public static volatile TransactionManagerConfiguration TransactionManagerConfiguration;
    public static volatile OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;

    /**
     * Handle to ConfigInstantiator's declared handleObject(String, Object, SmallRyeConfig, List),
     * looked up once and made accessible so fill can call it whatever its visibility.
     */
    private static final Method HANDLE_OBJECT;

    static {
        try {
            // getDeclaredMethod searches ConfigInstantiator alone, not its superclasses, and the
            // parameter types must match exactly or NoSuchMethodException is thrown.
            HANDLE_OBJECT = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class, List.class);
            HANDLE_OBJECT.setAccessible(true);
        } catch (NoSuchMethodException e) {
            // A failed lookup aborts class initialization; any later use of Config then fails with
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        // Must come after HANDLE_OBJECT is set, since every fill below invokes it.
        SmallRyeConfig config = build("io.quarkus.runtime.generated.StaticInitConfig");
        LiveReloadConfig_2 = fill("quarkus.live-reload", new LiveReloadConfig(), config);
        // name = <<parent>>: ConfigInstantiator would not expand the ${user.language}-${user.country} default
        LocalesBuildTimeConfig locales = new LocalesBuildTimeConfig();
        // With quarkus.locales unset, the set holds only the JVM default, for example en_US gives
        // {en_US}. Set.copyOf drops repeated locales and returns an unmodifiable set.
        locales.locales = Set.copyOf(config.getOptionalValues("quarkus.locales", Locale.class).orElse(List.of(Locale.getDefault())));
        // Stays Optional.empty when the key is absent.
        locales.defaultLocale = config.getOptionalValue("quarkus.default-locale", Locale.class);
        LocalesBuildTimeConfig = locales;
        HttpBuildTimeConfig = fill("quarkus.http", new HttpBuildTimeConfig(), config);
        ManagementInterfaceBuildTimeConfig = fill("quarkus.management", new ManagementInterfaceBuildTimeConfig(), config);
        VirtualThreadsConfig_2 = fill("quarkus.virtual-threads", new VirtualThreadsConfig(), config);
        // Both Flyway objects read the same prefix, so the default datasource's settings are the
        // keys directly under quarkus.flyway. The outer root is filled first, then its
        // defaultDataSource field is replaced.
        FlywayBuildTimeConfig flyway = fill("quarkus.flyway", new FlywayBuildTimeConfig(), config);
        flyway.defaultDataSource = fill("quarkus.flyway", new FlywayDataSourceBuildTimeConfig(), config);
        FlywayBuildTimeConfig = flyway;
        // Optional<ZoneId> "UTC" and Optional<JsonInclude.Include> are not read by ConfigInstantiator's converters
        JacksonBuildTimeConfig jackson = new JacksonBuildTimeConfig();
        // Each flag falls back to its fixed default when the key is missing; a value that cannot
        // convert to Boolean fails the static block.
        jackson.failOnUnknownProperties = config.getOptionalValue("quarkus.jackson.fail-on-unknown-properties", Boolean.class).orElse(false);
        jackson.failOnEmptyBeans = config.getOptionalValue("quarkus.jackson.fail-on-empty-beans", Boolean.class).orElse(true);
        jackson.writeDatesAsTimestamps = config.getOptionalValue("quarkus.jackson.write-dates-as-timestamps", Boolean.class).orElse(false);
        jackson.writeDurationsAsTimestamps = config.getOptionalValue("quarkus.jackson.write-durations-as-timestamps", Boolean.class).orElse(true);
        jackson.acceptCaseInsensitiveEnums = config.getOptionalValue("quarkus.jackson.accept-case-insensitive-enums", Boolean.class).orElse(false);
        // Always present: the key is read as a String, defaulting to "UTC", and parsed by
        // ZoneId.of, which throws DateTimeException for an unknown zone ID.
        jackson.timezone = Optional.of(ZoneId.of(config.getOptionalValue("quarkus.jackson.timezone", String.class).orElse("UTC")));
        jackson.serializationInclusion = Optional.empty();
        // Kept as the raw string, or empty when the key is absent.
        jackson.propertyNamingStrategy = config.getOptionalValue("quarkus.jackson.property-naming-strategy", String.class);
        JacksonBuildTimeConfig = jackson;
    }

    /**
     * Only createRunTimeConfig creates an instance, and only to call readConfig.
     */
    private Config() {
    }

    /**
     * The empty body is enough: calling a static method makes the JVM run the static block the
     * first time; later calls do nothing.
     */
    public static void ensureInitialized() {
    }

    /**
     * Each call builds a new runtime config and overwrites every runtime field and the registered
     * global config.
     */
    public static void createRunTimeConfig() {
        new Config().readConfig();
    }

    private void readConfig() {
        // Replaces the config that the static block registered.
        SmallRyeConfig config = build("io.quarkus.runtime.generated.RunTimeConfig");
        BannerRuntimeConfig = fill("quarkus.banner", new BannerRuntimeConfig(), config);
        ThreadPoolConfig = fill("quarkus.thread-pool", new ThreadPoolConfig(), config);
        ShutdownConfig = fill("quarkus.shutdown", new ShutdownConfig(), config);
        HttpConfiguration = fill("quarkus.http", new HttpConfiguration(), config);
        ManagementInterfaceConfiguration = fill("quarkus.management", new ManagementInterfaceConfiguration(), config);
        // Same two-step pattern as the build-time Flyway root, under the same prefix.
        FlywayRuntimeConfig flyway = fill("quarkus.flyway", new FlywayRuntimeConfig(), config);
        flyway.defaultDataSource = fill("quarkus.flyway", new FlywayDataSourceRuntimeConfig(), config);
        FlywayRuntimeConfig = flyway;
        TransactionManagerConfiguration = fill("quarkus.transaction-manager", new TransactionManagerConfiguration(), config);
        OpenApiRuntimeConfig = fill("quarkus.smallrye-openapi", new OpenApiRuntimeConfig(), config);
        SwaggerUiRuntimeConfig = fill("quarkus.swagger-ui", new SwaggerUiRuntimeConfig(), config);
        // Checked only after every root is filled, so a single exception lists all recorded error
        // keys; the fields above stay assigned even when it throws.
        if (ConfigDiagnostic.isError()) {
            throw new ConfigurationException(ConfigDiagnostic.getErrorKeys().toString());
        }
    }

    /**
     * The customizer is given as a class name. Registering the built config with
     * QuarkusConfigFactory replaces whatever config was registered before.
     */
    private static SmallRyeConfig build(String customizer) {
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        AbstractConfigBuilder.withCustomizer(builder, customizer);
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
        return config;
    }

    /**
     * Collects every property name starting with "quarkus." whatever the prefix, for example
     * "quarkus.http.port" is kept and "app.x" is dropped, and hands them to handleObject with the
     * root. The null receiver means handleObject is called as a static method. The root is filled
     * in place and returned so callers can assign it in one step; InvocationTargetException,
     * thrown when handleObject itself fails, is wrapped with the prefix and class name.
     */
    private static <T> T fill(String prefix, T root, SmallRyeConfig config) {
        List<String> names = new ArrayList<>();
        for (String name : config.getPropertyNames()) {
            if (name.startsWith("quarkus.")) {
                names.add(name);
            }
        }
        try {
            HANDLE_OBJECT.invoke(null, prefix, root, config, names);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to read " + prefix + " into " + root.getClass().getName(), e);
        }
        return root;
    }
}
