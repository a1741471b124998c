// Stand-in for Glide's ResourceTranscoder under the name R8 gave it.
package a3;

public interface a_2 {
    Q2.E_2 j(Q2.E_2 resource, O2.k_2 options);
}
