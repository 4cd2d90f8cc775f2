package com.belmelia.plugin.qrcode;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
}
