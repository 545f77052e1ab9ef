/*
 * Holds a user id and a game id as plain strings that start empty rather than null; the setters
 * store values unchanged.
 */
package com.drararen.deluxetroopsgfrgx;

public class GameInfo {
    private String user_id = "";
    private String game_id = "";
    public String getGame_id() {
        return game_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
