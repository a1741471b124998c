// Stand-in for GMS Api.ApiOptions under the name R8 gave it.
package e4;

public interface b_2 {
}
