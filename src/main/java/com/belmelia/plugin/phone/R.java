package com.belmelia.plugin.phone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
}
