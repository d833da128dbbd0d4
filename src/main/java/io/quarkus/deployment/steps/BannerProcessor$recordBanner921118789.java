/*
 * Prepares the startup banner: deploy_0 wraps the runtime banner configuration in a RuntimeValue,
 * builds a BannerRecorder on it, and stores under proxykey57 the supplier that
 * provideBannerSupplier returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        deploy_0(context, $quarkusProxyArray);
    }


    public void deploy_0(StartupContext context, Object[] $quarkusParams) {
        // The configuration comes from a static field of the Config class rather than from the
        // StartupContext.
        BannerRuntimeConfig bannerRuntimeConfig = Config.BannerRuntimeConfig;
        RuntimeValue bannerRuntimeConfigValue = new RuntimeValue(bannerRuntimeConfig);
        BannerRecorder bannerRecorder = new BannerRecorder(bannerRuntimeConfigValue);

        // The banner text is a fixed literal with escaped backslashes, and a newline ends each of
        // its four rows.
        context.putValue("proxykey57", bannerRecorder.provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
