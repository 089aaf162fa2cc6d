// Stand-in for the Compressor image library (id.zelory:compressor 2.x), which no registry here
// serves: the builder calls the claim screens make. It scales the image down to the maximum size,
// keeping its proportions, and writes it in the given format and quality to the destination folder.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {

    private final Context context;
    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private String destination;

    public Compressor(Context context) {
        this.context = context;
        this.destination = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destination) {
        this.destination = destination;
        return this;
    }

    public File compressToFile(File image) throws IOException {
        if (image == null) {
            throw new IOException("no image file");
        }
        // Decodes the pixels as stored and applies no rotation, unlike the library, which reads
        // the image's EXIF orientation and turns the bitmap to match.
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not an image: " + image);
        }
        float ratio = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        File dir = new File(destination);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File out = new File(dir, image.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(format, quality, stream);
        }
        return out;
    }
}
