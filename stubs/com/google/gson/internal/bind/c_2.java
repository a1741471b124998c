// Stand-in for an R8-merged anonymous class that FreeMarker's Environment builds in its static init.
package com.google.gson.internal.bind;

public final class c_2 {
    public c_2(int kind) {
    }
}
