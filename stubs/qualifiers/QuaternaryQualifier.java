// Stand-in for Firebase's @UiThread qualifier.
package qualifiers;

public @interface QuaternaryQualifier {
}
