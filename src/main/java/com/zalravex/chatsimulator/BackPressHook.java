/*
 * Its call has no effect, so Acceptcall's back handling runs unchanged.
 */
package com.zalravex.chatsimulator;

/**
 * Called first by Acceptcall.onBackPressed; an empty hook.
 */
public class BackPressHook {
    public static void onBackPressed() {
    }
}
