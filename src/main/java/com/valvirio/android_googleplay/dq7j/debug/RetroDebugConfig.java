/*
 * Two debug switches, both false; because they are static final constants, javac inlines them into
 * any code that reads them.
 */
package com.valvirio.android_googleplay.dq7j.debug;

public class RetroDebugConfig {

    // SSL証明書エラー判定機能のデバッグモードの有効/無効を設定します
    public static final boolean SSLCertificateDebugMode = false;

    // このスイッチでデバッグ機能を有効化します
    public final static boolean Enable = false;
}
