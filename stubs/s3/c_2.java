// Stand-in for the Firebase transport Priority under the name R8 gave it.
package s3;

public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
