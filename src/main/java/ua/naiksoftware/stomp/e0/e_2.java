/*
 * Declares an interface to send a string message and to disconnect, both returning c.
 */
package ua.naiksoftware.stomp.e0;

import i.a.b0;
import i.a.c;

import ua.naiksoftware.stomp.c0.a;

public interface e_2 {

    b0<a> k();

    c send(String stompMessage);

    c disconnect();

    b0<String> a();
}
