package com.lanretix.selfcare.client.service.task;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Models the status part of a command response as Jackson reads and writes it, with a numeric code
 * under the JSON key sc and an optional string list under the key URI.
 */
public class CommandRespStatus {

    public static final int STATUS_CODE_ACCEPTED = 202;
    public static final int STATUS_CODE_BAD_REQUEST = 400;
    public static final int STATUS_CODE_COMMAND_NOT_ALLOWED = 405;
    public static final int STATUS_CODE_DEVICE_FULL = 506;
    public static final int STATUS_CODE_FORBIDDEN = 403;
    public static final int STATUS_CODE_INTERNAL_ERROR = 500;
    public static final int STATUS_CODE_NO_CONTENT = 204;
    public static final int STATUS_CODE_NOT_ACCEPTABLE = 406;
    public static final int STATUS_CODE_NOT_FOUND = 404;
    public static final int STATUS_CODE_NOT_IMPLEMENTED = 501;
    public static final int STATUS_CODE_NOT_MODIFIED = 304;
    public static final int STATUS_CODE_OK = 200;
    public static final int STATUS_CODE_SERVER_UNAVAILABLE = 503;
    public static final int STATUS_CODE_SERVERURI_ERROR = 419;
    public static final int STATUS_CODE_TIME_OUT = 408;
    public static final int STATUS_CODE_UNSUPPORTED_MEDIA_TYPE = 415;
    public static final int STATUS_CODE_USER_REJECTED = 507;
    @JsonProperty("sc")
    public int statusCode;
    @JsonProperty("URI")
    public ArrayList<String> uris;

    /**
     * Jackson can create the object through this no-argument constructor, so a payload without sc
     * leaves statusCode at 200 and one without URI leaves uris null.
     */
    public CommandRespStatus() {
        uris = null;
        this.statusCode = CommandRespStatus.STATUS_CODE_OK;
    }

    public CommandRespStatus(int statusCode) {
        uris = null;
        this.statusCode = statusCode;
    }

    public CommandRespStatus(int statusCode, ArrayList<String> uris) {
        this.statusCode = statusCode;
        // The list is stored as given, not copied, so later changes by the caller show through
        // this object.
        this.uris = uris;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
