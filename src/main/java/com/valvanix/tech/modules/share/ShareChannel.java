/*
 * Enum type whose values fill the share dialog's channel grid.
 */
package com.valvanix.tech.modules.share;

public enum ShareChannel {
;
}
