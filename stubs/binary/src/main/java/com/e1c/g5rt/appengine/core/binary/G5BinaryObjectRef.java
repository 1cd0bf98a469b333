// Stand-in for the platform's reference to a stored binary object, equal by value.
package com.e1c.g5rt.appengine.core.binary;

public record G5BinaryObjectRef(String id) {
}
