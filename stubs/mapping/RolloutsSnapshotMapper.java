// Stand-in for Firebase RolloutsStateFactory under the name R8 gave it.
package mapping;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import config.ConfigValues;
import state.RolloutsSnapshotImpl;

public interface RolloutsSnapshotMapper {
    RolloutsSnapshotImpl fromConfig(ConfigValues config) throws FirebaseRemoteConfigException;
}
