/*
 * The role as the game reports it to the platform.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

/**
 * A mutable bean: each setter overwrites one field with no checks, and each getter returns it as
 * stored. The String and Integer fields start out null, while role_balence is a primitive float
 * that starts at 0.
 */
@NotProguard
public class ZGHYRoleInfo {
    private String server_id;
    private String server_name;
    private String role_id;
    private String role_name;
    private String party_name;
    /**
     * An Integer, so an unset level reads back null and unboxing it to int throws
     * NullPointerException.
     */
    private Integer role_level;
    private Integer role_vip;
    /**
     * A primitive float, so it cannot be unset and reads 0.0 until set; the manager's levelUp
     * takes the same value as an Integer.
     */
    private float role_balence;
    /**
     * Both times are stored as text, and no format is checked.
     */
    private String rolelevel_ctime;
    private String rolelevel_mtime;

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public Integer getRole_level() {
        return role_level;
    }

    public void setRole_level(Integer role_level) {
        this.role_level = role_level;
    }

    public Integer getRole_vip() {
        return role_vip;
    }

    public void setRole_vip(Integer role_vip) {
        this.role_vip = role_vip;
    }

    public float getRole_balence() {
        return role_balence;
    }

    public void setRole_balence(float role_balence) {
        this.role_balence = role_balence;
    }

    public String getRolelevel_ctime() {
        return rolelevel_ctime;
    }

    public void setRolelevel_ctime(String rolelevel_ctime) {
        this.rolelevel_ctime = rolelevel_ctime;
    }

    public String getRolelevel_mtime() {
        return rolelevel_mtime;
    }

    public void setRolelevel_mtime(String rolelevel_mtime) {
        this.rolelevel_mtime = rolelevel_mtime;
    }
}
