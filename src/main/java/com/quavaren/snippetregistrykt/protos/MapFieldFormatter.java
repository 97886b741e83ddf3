/*
 * Static string helpers: append an exception message and return the whole builder text, add a
 * message joined with a map's string form to a list, and append two booleans and two strings in a
 * fixed order.
 */
package com.quavaren.snippetregistrykt.protos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class MapFieldFormatter {

    public static String appendExceptionMessage(IOException exception, StringBuilder stringBuilder) {
        stringBuilder.append(exception.getMessage());
        return stringBuilder.toString();
    }

    public static void addMapToList(String message, Map list, ArrayList list2) {
        list2.add(message + list);
    }

    public static void appendFields(StringBuilder stringBuilder, boolean determinesLengthOfBoolean, String message, boolean determinesContentOfMessage, String byteString) {
        stringBuilder.append(determinesLengthOfBoolean);
        stringBuilder.append(message);
        stringBuilder.append(determinesContentOfMessage);
        stringBuilder.append(byteString);
    }
}
