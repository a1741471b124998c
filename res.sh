# Copies the sources that the build compiles (all of src/main/java less excluded-sources.txt) and
# builds R classes and target/resources.ap_ with Debian's aapt from src/main/res and the AARs' res/
# and assets/.
set -e
t=target
rm -rf $t/src-main; cp -r src/main/java $t/src-main
grep -v '^#' excluded-sources.txt | sed 's|^src/main/java/||' | while read -r f; do if [ -n "$f" ]; then rm -f "$t/src-main/$f"; fi; done
rm -rf $t/aar $t/assets $t/generated-sources/r; mkdir -p $t/aar $t/assets $t/generated-sources/r $t/classes
S=(-S src/main/res); pk=(com.rendanex org.priroto.commons com.call.recorder app.dialer)
for a in $t/aars/*.aar; do n=$(basename $a .aar); d=$t/aar/$n; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  if [ -d $d/res ]; then find $d/res -name "*.xml" -path "*values*" -exec sed -i -E "s#<id name=\"([^\"]*)\" */>#<item type=\"id\" name=\"\1\"/>#g" {} +; sed -i -E "s#<attr format=\"[^\"]*\" name=\"android:#<attr name=\"android:#g" $d/res/values/values.xml 2>/dev/null || true; sed -i "s#<attr name=\"android:lStar\"/>#<attr format=\"float\" name=\"lStar\"/>#" $d/res/values/values.xml 2>/dev/null || true; find $d/res -path "*layout*" -name "*.xml" -exec sed -i "s#\"@id/#\"@+id/#g" {} +; S+=(-S $d/res); fi
  [ -d $d/assets ] && cp -r $d/assets/. $t/assets/
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && pk+=($p)
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" -A $t/assets -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
find $t/generated-sources/r -name R.java -exec sed -i -E "s/(public static int )ColorStateListItem_lStar( = [0-9]+;)/\1ColorStateListItem_lStar\2 \1ColorStateListItem_android_lStar\2/" {} +
