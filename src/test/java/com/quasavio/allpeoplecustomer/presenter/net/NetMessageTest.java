package com.quasavio.allpeoplecustomer.presenter.net;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** A reply whose body is no JSON, or is empty, reads as a failure with no message. */
public class NetMessageTest {

    @Test
    public void aBodyThatIsNoJsonReadsAsAFailure() {
        // An HTML error page and a null body must both read as a failure without throwing.
        for (String body : new String[]{"<html>502 Bad Gateway</html>", null}) {
            NetMessage message = new NetMessage(body);
            assertFalse(message.getSuccess());
            assertNull(message.getMsg());
        }
    }
}
