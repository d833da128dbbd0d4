/*
 * Validates the TLS configuration at startup and publishes the resulting supplier for later tasks.
 * deploy_0 reads the TlsConfig mapping under quarkus.tls and fetches the RuntimeValue stored under
 * proxykey139 and the shutdown context stored by earlier tasks. It passes all three to
 * validateCertificates and only then stores the recorder's supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate1366367402 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        CertificateRecorder recorder = new CertificateRecorder();
        // The cast requires the active Config to be a SmallRyeConfig; getConfigMapping then yields
        // the mapping bound to quarkus.tls.
        TlsConfig tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        Object vertx = context.getValue("proxykey139");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.validateCertificates(tlsConfig, (RuntimeValue) vertx, (ShutdownContext) shutdownContext);
        // Stored after validation, so if validateCertificates throws, proxykey142 is never set.
        context.putValue("proxykey142", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
