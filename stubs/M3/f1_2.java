// Stand-in for the play-services-ads video lifecycle callbacks wrapper under the name R8 gave it.
package M3;

public class f1_2 {
    public f1_2(com.google.android.gms.internal.ads.Bn callbacks) {
    }
}
