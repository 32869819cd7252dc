/*
 * Declares read access to a user's id, nickname and avatar, all as strings.
 */
package com.valvanix.tech.beans;

public interface IUser {

    String getUserId();

    String getNickname();

    String getUserAvatar();
}
