package com.valvanix.tech.beans;

/**
 * What a web page asks to share. The share action uses none of it yet.
 */
public class ShareInfo {
}
