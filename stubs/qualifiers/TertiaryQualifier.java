// Stand-in for Firebase's @Blocking qualifier.
package qualifiers;

public @interface TertiaryQualifier {
}
