/*
 * Reads each push channel's credentials from the app's manifest meta-data into a static map, then
 * builds the register object for one channel. createPushRegister fills the map first, because the
 * adapter check, the channel choice and the final authentication call all read it. A channel
 * counts as configured only when its app id key is in the map. The chosen channel is decided from
 * the device ROM, its register class is loaded by name through reflection, and the stored id, key
 * and secret are passed to it. The map is static, so entries from earlier calls stay unless a
 * later call overwrites them.
 */
package com.growingio.android.sdk.gpush.core.register;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.PushChannel;
import com.growingio.android.sdk.gpush.core.RomCompany;
import com.growingio.android.sdk.gpush.core.utils.SystemUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PushRegisterFactory {
    private static final String TAG = "PushRegisterFactory";
    private static final String PUSH_CHANNEL_PACKAGE_NAME_PREFIX = "com.growingio.android.sdk.gpush.";
    /**
     * Keys are the meta-data names returned by the PushChannel getters, and values are the trimmed
     * strings found under them.
     */
    private static final HashMap<String, String> AUTHENTICATION_PARAMS = new HashMap<>();

    /**
     * Walks channels in enum order and throws for the first one that has an app id configured but
     * no adapter class; channels without an app id are never checked.
     */
    private static void checkAllPushChannel() {
        for (PushChannel pushChannel : PushChannel.values()) {
            if (AUTHENTICATION_PARAMS.containsKey(pushChannel.getAppIdName())) {
                if (!hasPushAdapterSdk(pushChannel)) {
                    throw new IllegalArgumentException("Please Add gpush-" + pushChannel.getChannelName().toLowerCase() + "-adapter SDK");
                }
            }
        }
    }

    public static IPushRegister createPushRegister(Context context) throws IllegalArgumentException {
        initAuthenticationParams(context);

        checkAllPushChannel();

        PushChannel pushChannel = getPushChannel(context);
        Logger.d(TAG, "pushChannel is " + pushChannel);
        if (pushChannel == null) return new NullPushRegister();

        // For a channel named "Abc" this yields
        // com.growingio.android.sdk.gpush.abc.AbcPushRegister, the same path hasPushAdapterSdk
        // probes.
        String prefixPath = PUSH_CHANNEL_PACKAGE_NAME_PREFIX + pushChannel.getChannelName().toLowerCase() + ".";
        String classPath = prefixPath + pushChannel.getChannelName() + "PushRegister";
        Class<?> clazz;
        IPushRegister pushRegister;
        try {
            clazz = Class.forName(classPath);
            List<Class<?>> interfaces = Arrays.asList(clazz.getInterfaces());
            Class<?> father = clazz.getSuperclass();
            // getInterfaces lists only interfaces the class declares itself, so an interface
            // inherited through another ancestor passes only when the direct superclass is
            // BasePushRegister.
            if (interfaces.contains(IPushRegister.class) || father == BasePushRegister.class) {
                // newInstance needs an accessible no-argument constructor; otherwise it fails with
                // one of the exceptions caught below.
                pushRegister = (IPushRegister) clazz.newInstance();
            } else {
                throw new IllegalArgumentException("Can not create valid push channel.");
            }
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, e);
            throw new IllegalArgumentException("Please Add gpush-" + pushChannel.getChannelName().toLowerCase() + "-adapter SDK");
        } catch (IllegalAccessException e) {
            Logger.e(TAG, e);
            throw new IllegalArgumentException("Can not create valid push channel.");
        } catch (InstantiationException e) {
            Logger.e(TAG, e);
            throw new IllegalArgumentException("Can not create valid push channel.");
        }

        // The key is never stored for HUAWEI and the secret is stored only for OPPO, so those
        // arguments arrive as null for the other channels.
        pushRegister.authentication(getAppId(pushChannel), getAppKey(pushChannel), getAppSecret(pushChannel));
        return pushRegister;
    }

    private static String getAppId(PushChannel pushChannel) {
        return AUTHENTICATION_PARAMS.get(pushChannel.getAppIdName());
    }

    private static String getAppKey(PushChannel pushChannel) {
        return AUTHENTICATION_PARAMS.get(pushChannel.getAppKeyName());
    }

    private static String getAppSecret(PushChannel pushChannel) {
        return AUTHENTICATION_PARAMS.get(pushChannel.getAppSecretName());
    }

    @Nullable
    private static PushChannel getPushChannel(Context context) {
        // A channel matching the ROM wins only if its app id is configured; otherwise Xiaomi is
        // the fallback on any ROM. For example, a Huawei device with only a Xiaomi app id gets
        // XIAOMI, and with no app ids at all the result is null.
        RomCompany company = SystemUtil.getRomCompany();
        Logger.d(TAG, "The current rom is " + company);

        if (company == RomCompany.XIAOMI && AUTHENTICATION_PARAMS.containsKey(PushChannel.XIAOMI.getAppIdName())) {
            return PushChannel.XIAOMI;
        }

        if (company == RomCompany.HUAWEI && AUTHENTICATION_PARAMS.containsKey(PushChannel.HUAWEI.getAppIdName())) {
            return PushChannel.HUAWEI;
        }

        if (company == RomCompany.MEIZU && AUTHENTICATION_PARAMS.containsKey(PushChannel.MEIZU.getAppIdName())) {
            return PushChannel.MEIZU;
        }

        if (company == RomCompany.OPPO && AUTHENTICATION_PARAMS.containsKey(PushChannel.OPPO.getAppIdName())) {
            return PushChannel.OPPO;
        }

        if (company == RomCompany.VIVO && AUTHENTICATION_PARAMS.containsKey(PushChannel.VIVO.getAppIdName())) {
            return PushChannel.VIVO;
        }

        if (AUTHENTICATION_PARAMS.containsKey(PushChannel.XIAOMI.getAppIdName())) {
            return PushChannel.XIAOMI;
        }

        return null;
    }

    private static boolean hasPushAdapterSdk(PushChannel channel) {
        String prefixPath = PUSH_CHANNEL_PACKAGE_NAME_PREFIX + channel.getChannelName().toLowerCase() + ".";
        String classPath = prefixPath + channel.getChannelName() + "PushRegister";
        try {
            Class.forName(classPath);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * A null bundle leaves the map as earlier calls left it. App ids are read for every channel,
     * keys for all but HUAWEI, and secrets only for OPPO. Keys absent from the bundle are not
     * added, while a value that trims to an empty string is still stored and so still counts as
     * configured. Bundle.getString returns null when the stored value is not a String, so such
     * entries are skipped.
     */
    private static void initAuthenticationParams(Context context) {
        Bundle data = SystemUtil.getAllMetaData(context);
        if (data == null) return;

        for (PushChannel pushChannel : PushChannel.values()) {
            String id = data.getString(pushChannel.getAppIdName());
            if (id != null) {
                id = id.trim();
            }
            if (id != null) {
                AUTHENTICATION_PARAMS.put(pushChannel.getAppIdName(), id);
            }

            if (pushChannel != PushChannel.HUAWEI) {
                String key = data.getString(pushChannel.getAppKeyName());
                if (key != null) {
                    key = key.trim();
                }

                if (key != null) {
                    AUTHENTICATION_PARAMS.put(pushChannel.getAppKeyName(), key);
                }
            }

            if (pushChannel == PushChannel.OPPO) {
                String secret = data.getString(pushChannel.getAppSecretName());
                if (secret != null) {
                    secret = secret.trim();
                }

                if (secret != null) {
                    AUTHENTICATION_PARAMS.put(pushChannel.getAppSecretName(), secret);
                }
            }
        }
    }
}
