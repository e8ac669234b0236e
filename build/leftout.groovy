// Run by gmavenplus before build/aar.groovy. The build compiles all of src/main/java but the files
// that README.md names, in backticks, under "## Left out of the build" (each there with its reason).
// The other files are linked into target/src, which replaces src/main/java as the source root.
import java.nio.file.Files

def readme = new File(project.basedir, 'README.md').text
def section = readme.substring(readme.indexOf('\n## Left out of the build'))
def end = section.indexOf('\n## ', 1)
if (end > 0) section = section.substring(0, end)
def skip = (section =~ /`([^`]+\.(?:kt|java))`/).collect { it[1] } as Set
def src = new File(project.basedir, 'src/main/java')
def out = new File(project.build.directory, 'src')
out.deleteDir(); out.mkdirs()
src.eachFileRecurse { f ->
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (!f.isFile() || !(f.name ==~ /.*\.(kt|java)/) || rel in skip) return
    def link = new File(out, rel); link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), f.toPath()) }
project.compileSourceRoots.remove(src.path)
project.addCompileSourceRoot(out.path)
log.info("left out: ${skip.size()} files named in README.md")
