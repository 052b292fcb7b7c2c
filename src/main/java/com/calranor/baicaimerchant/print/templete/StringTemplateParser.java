package com.calranor.baicaimerchant.print.templete;

/**
 * 模板解析：每个 macroStart...macroEnd 之间的宏名交给 MacroResolver，用返回值替换整个宏。
 * The end mark is the first one after the start mark, so macros do not nest; text outside
 * macros, and a start mark with no end, are copied as they are.
 */
public class StringTemplateParser {

    public static final String DEFAULT_MACRO_START = "${";
    public static final String DEFAULT_MACRO_END = "}";

    private String macroStart = DEFAULT_MACRO_START;
    private String macroEnd = DEFAULT_MACRO_END;

    public void setMacroStart(String macroStart) {
        this.macroStart = macroStart;
    }

    public void setMacroEnd(String macroEnd) {
        this.macroEnd = macroEnd;
    }

    public String parse(String template, MacroResolver macroResolver) {
        StringBuilder result = new StringBuilder(template.length());
        int i = 0;
        while (true) {
            int start = template.indexOf(macroStart, i);
            if (start == -1) {
                break;
            }
            int end = template.indexOf(macroEnd, start + macroStart.length());
            if (end == -1) {
                break;
            }
            result.append(template, i, start);
            result.append(macroResolver.resolve(template.substring(start + macroStart.length(), end)));
            i = end + macroEnd.length();
        }
        result.append(template.substring(i));
        return result.toString();
    }

    public static interface MacroResolver {

        String resolve(String macroName);
    }
}
