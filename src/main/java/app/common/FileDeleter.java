/*
 * Deletes a directory tree depth first: deleteDirectory removes each plain file through
 * deleteFile, recurses into each subdirectory, and deletes the directory itself only when every
 * child was removed.
 */
package app.common;

import java.io.File;

public class FileDeleter {

    /**
     * 递归删除目录下（包括子目录）的所有文件与文件夹
     *
     * @param dir 将要删除的文件目录
     * @return boolean 返回值为true代表删除成功，false代表删除失败；
     */
    public boolean deleteDirectory(String dir) {
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        }
        boolean flag = true;
        // listFiles returns null when the directory cannot be read, and the loop would then throw.
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                // The first failure stops the walk, leaving the remaining siblings and this
                // directory in place, and false is passed up through each level of recursion.
                if (!flag)
                    break;
            } else if (files[i].isDirectory()) {
                // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 删除指定的文件
     */
    public final boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if ((file.exists()) && (file.isFile())) {
            return file.delete();
        }
        return false;
    }
}
