// Stand-in for com.zaldenix.module.commonvar.CommonVars (not served by any registry): the domain
// of the servers that the library names its URLs on.
package com.zaldenix.module.commonvar;

public class CommonVars {
    public static String domain = "learnsite.example";
}
