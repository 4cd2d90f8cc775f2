package com.dalrivo.framework.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class ShellUtils {
    public static int chmod(String path, int mode) {
        Process exec = null;
        // %d prints the mode in decimal, so pass 755 for rwxr-xr-x. The octal literal 0755 would
        // print as 493.
        // Each element is one argument, so a path with spaces stays whole.
        String[] cmd={"chmod", String.format(Locale.getDefault(), "%d", mode), path};
        try {
            exec = Runtime.getRuntime().exec(cmd);
            // Returns chmod's exit code, or -1 on any failure. The process is always destroyed.
            return exec.waitFor();
        } catch (Exception e) {
            return -1;
        } finally {
            if (exec != null) {
                exec.destroy();
            }
        }
    }
    public static Process exec(String... cmds) throws IOException{
        List<String> command = new ArrayList<>();
        for (String cmd : cmds) {
            command.add(cmd);
        }
        // Each element is a separate argument with no shell involved. Stderr is merged into
        // stdout, and the caller owns the returned Process.
        ProcessBuilder pb = new ProcessBuilder().command(command).redirectErrorStream(true);
        return pb.start();
    }
}
