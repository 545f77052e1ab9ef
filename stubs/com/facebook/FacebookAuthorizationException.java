// Stand-in for Facebook's FacebookAuthorizationException: an authorization failure.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
}
