// Stand-in for EnvUtils of the Alipay SDK (com.alipay.sdk.app, not on Maven Central): keeps the chosen
// environment and nothing else.
package com.alipay.sdk.app;

public class EnvUtils {

    /**
     * Only ONLINE here; the SDK also offers SANDBOX.
     */
    public enum EnvEnum { ONLINE }

    private static EnvEnum sEnv = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum env) {
        sEnv = env;
    }
}
