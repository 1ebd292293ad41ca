/*
 * Declares an empty, final class with no fields or methods.
 */
package com.velmenex.attrs;

public final class ResourceIds {

}
