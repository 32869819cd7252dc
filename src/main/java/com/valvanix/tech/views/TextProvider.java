/*
 * Interface for objects that supply a CharSequence through getText().
 */
package com.valvanix.tech.views;

public interface TextProvider {
    CharSequence getText();
}
