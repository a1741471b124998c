// Stand-in for Glide's FactoryPools.Poolable under the name R8 gave it.
package i3;

public interface b_2 {
    c_2 e();
}
