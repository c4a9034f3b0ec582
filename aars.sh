# Run by Maven: unpacks the aars onto the classpath; aapt makes R and the resource package.
set -e
cd target
mkdir -p classes gen
for aar in aars/*.aar; do
  dir=${aar%.aar}
  mkdir -p $dir && (cd $dir && jar xf ../${aar#*/}) && (cd classes && jar xf ../$dir/classes.jar)
  res="$res -S $dir/res"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages ${packages#:} -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_
