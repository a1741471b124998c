// Stand-in for GMS Api.Client under the name R8 gave it.
package g4;

public interface i_2 {
}
