/*
 * Four public instance flags, each false in every new instance until a caller sets it.
 */
package com.valvanix.tech.config;

public class SwitchConfig {

    public boolean pushEnabled = false;
    public boolean shareEnabled = false;
    public boolean loginEnabled = false;
    public boolean payEnabled = false;

}
