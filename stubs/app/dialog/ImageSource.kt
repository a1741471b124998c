// Stand-in for the CanHub cropper's CropImageActivity.Source under the name the decompiled handlers use.
package app.dialog

enum class ImageSource { CAMERA, GALLERY }
