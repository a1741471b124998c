// Stand-in for a Firebase Storage task snapshot under the name R8 gave it.
package com.google.firebase.storage;

public class p_2 {
}
