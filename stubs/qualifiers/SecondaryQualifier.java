// Stand-in for Firebase's @Lightweight qualifier.
package qualifiers;

public @interface SecondaryQualifier {
}
