/*
 * Declares writing an object out, reading one back from a File, and reporting the handled type.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {

    void writeTo(Object data) throws IOException;

    Object readFrom(File input) throws FileNotFoundException;

    Class getType();
}
