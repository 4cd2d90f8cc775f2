// Stand-in for the Umeng update SDK's com.umeng.update.UpdateResponse (not served by any registry).
package com.umeng.update;

/**
 * Describes an available update. With no update server there is never one, so it carries nothing.
 */
public class UpdateResponse {
}
