/*
 * Renders a named template with a model map and sends the resulting text to BtService for
 * printing. print calls parseTemplate, which reads the template file into a string and resolves
 * its macros against the model, then starts BtService with ACTION_PRINT and the text under
 * PRINT_EXTRA.
 */
package com.calranor.baicaimerchant.print;

import android.content.Intent;

import com.calranor.baicaimerchant.base.BaseApplication;
import com.calranor.baicaimerchant.print.templete.StringTemplateHelper;
import com.calranor.baicaimerchant.print.templete.StringTemplateMacroResolver;
import com.calranor.baicaimerchant.print.templete.StringTemplateParser;
import com.calranor.baicaimerchant.service.BtService;

import java.util.Map;

public class PrintService {

    /**
     * Parsing runs on the calling thread before the service is started; only the finished text is
     * passed in the intent.
     */
    public static void print(String templete, Map<String,Object> map){
        String text = parseTemplate(templete, map);
        Intent intent = new Intent(BaseApplication.getInstance(), BtService.class);
        intent.setAction(BtService.ACTION_PRINT);
        intent.putExtra(BtService.PRINT_EXTRA, text);
        BaseApplication.getInstance().startService(intent);
    }


    private static String parseTemplate(String file, Map<String,Object> model) {
        String template = StringTemplateHelper.readTemplateFileAsString(file);
        StringTemplateParser templateParser = new StringTemplateParser();
        return templateParser.parse(template, new StringTemplateMacroResolver(model));
    }

}
