/*
 * Turns a response object into a parsed result; parsing may fail with response, adapter or JSON
 * exceptions.
 */
package com;

import org.json.JSONException;

public interface Parser {

    public Object parse(Object response)
            throws ResponseException, AdapterException, JSONException;
}
